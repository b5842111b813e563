/*
 * Unit tests check that TheBean, used through the Bean type, gives GRAPE from getStuff and that
 * checkStuff accepts GRAPE but rejects APPLE and null.
 */
package enumtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TheBeanTest {

    private final Bean bean = new TheBean();

    @Test
    public void getStuffGivesGrape() {
        assertEquals(TheEnum.GRAPE, bean.getStuff());
    }

    @Test
    public void checkStuffHoldsOnlyForGrape() {
        assertTrue(bean.checkStuff(TheEnum.GRAPE));
        assertFalse(bean.checkStuff(TheEnum.APPLE));
        assertFalse(bean.checkStuff(null));
    }
}
