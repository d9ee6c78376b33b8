/*
 * Checks that the integer fields of the listed R classes in this package resolve to resources of
 * the matching type and entry name in the packaged table. It counts the fields it checks so that a
 * table that silently loses or gains entries also fails.
 */
package com.talnora.os;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written R classes of com.talnora.os must name the ids that aapt gave the packaged table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void everyHandWrittenIdNamesItsPackagedResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // tables and types are parallel arrays: types[i] is the resource type expected for
        // tables[i].
        Class<?>[] tables = { R.anim.class, R.array.class, R$string.class, R$style.class, R$id.class,
                R$layout.class };
        String[] types = { "anim", "array", "string", "style", "id", "layout" };
        int checked = 0;
        for (int i = 0; i < tables.length; i++) {
            for (Field f : tables[i].getDeclaredFields()) {
                // Only static int fields are ids; any other field is skipped and not counted.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                int id = f.getInt(null);
                // The field name is the failure message. The expected value is, for example,
                // "string/<field>", compared with the type and entry Resources report for the id.
                assertEquals(f.getName(), types[i] + "/" + f.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                checked++;
            }
        }
        // One term per table, in array order: 8 + 98 + 699 + 16 + 5 + 1 = 827 fields in all.
        // Adding or removing a field in any table changes this sum.
        assertEquals(8 + 98 + 699 + 16 + 5 + 1, checked);
    }
}
