/*
 * Holder for a goods image list; getString returns null when the reply had no "string" key.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

/** The small_images object of a TOP goods reply: a list of image urls under "string". */
public class Small_images {
    private List<String> string;

    public List<String> getString() {
        return string;
    }
}
