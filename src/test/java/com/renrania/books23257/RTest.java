/*
 * Checks R's resource ids by reflection: four ids must equal fixed values, and every id in each
 * nested class must have top byte 0x7f, share that class's upper 16 bits, and be unique.
 */
package com.renrania.books23257;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreReadByName() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f050303, R.color.white);
    }

    @Test
    public void idsShareTheirTypePrefixAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits set the prefix for its class, e.g. 0x7f0b001c gives
            // 0x7f0b.
            int prefix = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, prefix, id >>> 16);
                // One set spans all nested classes, so add returns false for an id repeated
                // anywhere in R.
                assertTrue("repeated id " + field.getName(), seen.add(id));
            }
        }
    }
}
