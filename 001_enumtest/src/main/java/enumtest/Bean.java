/*
 * Remote EJB contract that returns a TheEnum value and checks a supplied one.
 */
package enumtest;

import javax.ejb.Remote;

@Remote
public interface Bean {
    public TheEnum getStuff();
    public boolean checkStuff(TheEnum te);
}
