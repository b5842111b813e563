/*
 * Stateless bean where getStuff returns GRAPE and checkStuff accepts only GRAPE.
 */
package enumtest;

import javax.ejb.Stateless;

@Stateless
public class TheBean implements Bean {

    @Override
    public TheEnum getStuff() {
        return TheEnum.GRAPE;
    }

    @Override
    public boolean checkStuff(TheEnum te) {
        // A null argument yields false.
        return te == TheEnum.GRAPE;
    }
}
