/*
 * Serves a page that fetches an enum value from a Bean found through JNDI and tests it by
 * reference against this servlet's own constants, printing identity hash codes for each constant,
 * its class and its class loader. GET and POST both go through processRequest, which then asks the
 * bean to check GRAPE itself.
 */
package enumtest;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/TheServlet")
public class TheServlet extends HttpServlet {
    
    protected void processRequest(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        // getBean runs a fresh JNDI lookup on each call, so one request performs two lookups.
        final TheEnum stuff = getBean().getStuff();
        
        response.setContentType("text/html;charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>Servlet TheServlet</title></head><body>");
        out.println("<h1>Bean returned " + stuff + "</h1>");
        // The == in check compares references, so a constant loaded by another class loader prints
        // "!=" even when its name matches.
        out.println(check(stuff, TheEnum.APPLE) + "<br/>");
        out.println(check(stuff, TheEnum.GRAPE) + "<br/>");
        out.println(check(stuff, TheEnum.LEMON) + "<br/>");
        out.println("<h1>Bean checking " + TheEnum.GRAPE + "</h1>");
        // This comparison happens inside the bean, against the GRAPE passed from here.
        out.println("It is " + (getBean().checkStuff(TheEnum.GRAPE) ? "" : "not ") + " a GRAPE.");
        out.println("</body></html>");
        out.close();
    }
    
    private String check(final TheEnum te, final TheEnum te1) {
        return info(te) + ((te == te1) ? " == " : " != ") + info(te1);
    }
    
    // Describes the constant together with the identity of its class and class loader
    private String info(final TheEnum te) {
        // Enum.hashCode is the identity hash, so equal names with different class or loader hashes
        // show separate copies.
        return te + "@" + te.hashCode() + " (class " + te.getClass().getName() + "@" + te
                .getClass().hashCode() + ", classloader " + te.getClass().getClassLoader()
                .hashCode() + ")";
    }
    
    public Bean getBean() {
        try {
            final InitialContext initialContext = new InitialContext();
            try {
                // The bean is bound under its type's fully qualified class name.
                return (Bean) initialContext.lookup(Bean.class.getName());
            } finally {
                // Closing in finally releases the context even when the lookup throws.
                initialContext.close();
            }
        } catch (NamingException ne) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "exception caught", ne);
            // The NamingException is logged, then rethrown unchecked, so the request fails.
            throw new RuntimeException(ne);
        }
    }    
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    } 
    
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }
    
    public String getServletInfo() {
        return "Short description";
    }
}
