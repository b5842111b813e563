/*
 * Tests that TheServlet's getBean closes its naming context, by making JNDI build contexts through
 * a factory whose proxies return null for every call and count each close.
 */
package enumtest;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.junit.Test;

public class TheServletTest {

    /**
     * Static because JNDI creates the factory itself from its class name; it is never reset.
     */
    private static int closed;

    // Hands out contexts that find nothing and count how often they are closed
    public static class CountingFactory implements InitialContextFactory {
        public Context getInitialContext(final Hashtable<?, ?> environment) {
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {Context.class}, (proxy, method, args) -> {
                        if (method.getName().equals("close")) {
                            closed++;
                        }
                        return null;
                    });
        }
    }

    @Test
    public void getBeanClosesItsContext() {
        // The property stays set for the JVM, so later lookups also get counting contexts.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, CountingFactory.class.getName());
        new TheServlet().getBean();
        assertEquals(1, closed);
    }
}
