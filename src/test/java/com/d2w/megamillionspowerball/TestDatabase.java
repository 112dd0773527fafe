/*
 * Turns the four joined strings into the JSON tree the app reads under master/mg and master/po.
 * The tree is written to a temp file deleted when the JVM exits, and the firebase.database system
 * property is pointed at it, so callers must clear the property afterwards.
 */
package com.d2w.megamillionspowerball;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes a test's own database file and points the Firebase stand-in at it. */
final class TestDatabase {
    /** Draws joined as the app stores them: index 0 the latest. */
    static void write(String mgNumbers, String mgDates, String poNumbers, String poDates) throws IOException {
        String json = "{\"master\":{"
                + "\"mg\":{\"numbersm\":\"" + mgNumbers + "\",\"detailsm1\":\"" + mgDates
                + "\",\"detailsm2\":\"" + mgDates.replace("d", "x") + "\",\"linksm\":\"http://mg\"},"
                + "\"po\":{\"numbersp\":\"" + poNumbers + "\",\"detailsp1\":\"" + poDates
                + "\",\"detailsp2\":\"" + poDates.replace("d", "x") + "\",\"linksp\":\"http://po\","
                + "\"linkpp\":\"" + poDates.replace("d", "http://po/") + "\"}}}";
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
    }
}
