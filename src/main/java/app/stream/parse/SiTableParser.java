/*
 * Turns a section buffer into a D_2 through q, choosing the path by the mode fixed at
 * construction. With mode 0, q walks each entry and its descriptor loop, builds a URL from a tag-2
 * descriptor with profile 3 and a path from a tag-21 descriptor, and collects AitEntry objects. It
 * returns null when the first byte is not 116 or when no entry has both parts. With any other
 * mode, q wraps the whole buffer in an r_2 and lets readEntry build the single item of the result.
 */
package app.stream.parse;

import P0.L_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import k0.C_2;
import k0.D_2;

import n0.r_2;

/**
 * Mode 0 reads URL entries from a section with table id 116. Any other mode reads one event
 * message.
 */
public final class SiTableParser extends K2.a_2 {
    /**
     * Fixed for the parser's lifetime and checked on every q call. Only 0 is special, so modes 1
     * and 7 behave the same.
     */
    public final int mode;

    public SiTableParser(int mode) {
        this.mode = mode;
    }

    @Override
    public D_2 q(Y0.a_2 section, ByteBuffer buffer) {
        // Neither branch reads the section argument; only buffer is used.
        if (this.mode == 0) {
            // Application information table (table id 0x74).
            if ((buffer.get() & 255) == 116) {
                // Reached only when the first byte read from buffer, taken as 0..255 through &
                // 255, is 116; otherwise q falls through to return null.
                L_2 sectionData = new L_2(buffer.limit(), buffer.array());
                sectionData.o(12);
                int sectionLength = sectionData.g(12);
                // sectionEnd is where the entry loop stops: d() after the length, plus
                // sectionLength, minus 4. For d() = 3 and sectionLength = 20 it is 19.
                int sectionEnd = (sectionLength + sectionData.d()) - 4;
                sectionData.o(44);
                sectionData.p(sectionData.g(12));
                sectionData.o(16);
                ArrayList result = new ArrayList();
                // Each pass yields at most one AitEntry. url and urlPath are declared inside the
                // loop, so a value from one entry never joins another entry's value.
                while (sectionData.d() < sectionEnd) {
                    sectionData.o(48);
                    int aitControlCode = sectionData.g(8);
                    sectionData.o(4);
                    int descLoopLen = sectionData.g(12);
                    int descEnd = sectionData.d() + descLoopLen;
                    String url = null;
                    String urlPath = null;
                    // Descriptors with the same tag overwrite each other, so an entry uses the
                    // last tag-2 URL and the last tag-21 path it contains.
                    while (sectionData.d() < descEnd) {
                        int descriptorTag = sectionData.g(8);
                        int descriptorLength = sectionData.g(8);
                        int descEndInnerOffset = sectionData.d() + descriptorLength;
                        if (descriptorTag == 2) {
                            int applicationProfile = sectionData.g(16);
                            sectionData.o(8);
                            // Any other profile leaves url unchanged, and the descriptor body is
                            // left to the m call after the branch.
                            if (applicationProfile == 3) {
                                while (sectionData.d() < descEndInnerOffset) {
                                    int urlBytes = sectionData.g(8);
                                    byte[] urlData = new byte[urlBytes];
                                    sectionData.j(urlBytes, urlData);
                                    url = new String(urlData, StandardCharsets.US_ASCII);
                                    int entryCount = sectionData.g(8);
                                    for (int index = 0; index < entryCount; index++) {
                                        sectionData.p(sectionData.g(8));
                                    }
                                }
                            }
                        } else if (descriptorTag == 21) {
                            byte[] urlPathBytes = new byte[descriptorLength];
                            sectionData.j(descriptorLength, urlPathBytes);
                            urlPath = new String(urlPathBytes, StandardCharsets.US_ASCII);
                        }
                        // The end was fixed from descriptorLength before the body was read, and m
                        // receives it after every tag, including tags neither branch handles.
                        sectionData.m(descEndInnerOffset * 8);
                    }
                    sectionData.m(descEnd * 8);
                    // An entry needs both a tag-2 URL and a tag-21 path. url comes first in the
                    // result, so "a" and "b" give "ab".
                    if (url != null && urlPath != null) {
                        String fullUrl = url.concat(urlPath);
                        result.add(new AitEntry(fullUrl, aitControlCode));
                    }
                }
                // An empty list is not wrapped, so q returns null here just as it does for a wrong
                // table id.
                if (!result.isEmpty()) {
                    return new D_2(result);
                }
            }
        } else {
            // No table id is checked on this path, and the result is never null unless readEntry
            // throws.
            r_2 versionedData = new r_2(buffer.limit(), buffer.array());
            return new D_2(new C_2[]{SiTableParser.readEntry(versionedData)});
        }
        return null;
    }

    public static a1.a_2 readEntry(r_2 sectionData) {
        String schemeIdUri = sectionData.x();
        // getClass() dereferences the string, so a null from x() throws NullPointerException here,
        // before any later field is read.
        schemeIdUri.getClass();
        String value = sectionData.x();
        value.getClass();
        // The reads come from one reader in a fixed order: two strings, then two longs, then a
        // byte copy.
        long durationMs = sectionData.w();
        long id = sectionData.w();
        // copyOfRange always copies, so the returned object does not share a_3 with the reader.
        byte[] data = Arrays.copyOfRange(sectionData.a_3, sectionData.b, sectionData.c);
        return new a1.a_2(schemeIdUri, value, durationMs, id, data);
    }
}
