/*
 * Checks every field declared in R's nested classes: each id must be unique with top byte 0x7f,
 * and each nested class must use one type byte that no other class uses.
 */
package com.pritavo.books30504;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsOfOneTypePerClassAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                // Fails when the top byte isn't 0x7f or the id was already seen, because add
                // returns false for a duplicate.
                assertTrue(f.getName(), id >>> 24 == 0x7f && ids.add(id));
                // Bits 16 to 23 hold the type byte, so 0x7f020001 gives 0x02.
                own.add(id >> 16 & 0xff);
            }
            // addAll returns false when an earlier class already claimed this type byte.
            assertTrue(c.getName(), own.size() == 1 && types.addAll(own));
        }
    }
}
