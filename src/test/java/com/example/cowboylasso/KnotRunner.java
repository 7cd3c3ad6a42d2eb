/*
 * JUnit 4 runner that loads the test class through Knot.LOADER, so the test and the classes it
 * names run with the configured mixins applied.
 */
package com.example.cowboylasso;

import net.fabricmc.loader.Knot;

import org.junit.runners.BlockJUnit4ClassRunner;

public class KnotRunner extends BlockJUnit4ClassRunner {
    public KnotRunner(Class<?> type) throws Exception {
        super(Knot.LOADER.loadClass(type.getName()));
    }
}
