/*
 * Checks what M3UParser and PLSParser return from getRawUrl for small playlists written to a
 * temporary folder. The expected result is the stream urls first, then the playlist's own url; for
 * a file that does not exist, only the playlist's own url.
 */
package com.pelvotor.sandesh.providers.radio.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class PlaylistParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The TemporaryFolder rule deletes the file after each test. Returning a file: URI lets the
     * parsers open it like any other url.
     */
    private String playlist(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), text);
        return file.toURI().toString();
    }

    @Test
    public void httpLinesComeBackThenThePlaylistUrl() throws Exception {
        String m3u = playlist("radio.m3u", "#EXTM3U\n#EXTINF:-1,Radio\nhttp://radio.example/live\n");
        String pls = playlist("radio.pls", "[playlist]\nFile1=http://radio.example/one\nTitle1=One\n");
        // In the M3U text, the # lines are not returned; the list holds only the stream line, then
        // the playlist url.
        assertEquals(Arrays.asList("http://radio.example/live", m3u), new M3UParser().getRawUrl(m3u));
        // In the PLS text, only the File1 value is returned; the Title1 value is left out.
        assertEquals(Arrays.asList("http://radio.example/one", pls), new PLSParser().getRawUrl(pls));

        String missing = new File(folder.getRoot(), "missing.pls").toURI().toString();
        // A file that does not exist yields just the playlist url, with no exception.
        assertEquals(Arrays.asList(missing), new M3UParser().getRawUrl(missing));
        assertEquals(Arrays.asList(missing), new PLSParser().getRawUrl(missing));
    }
}
