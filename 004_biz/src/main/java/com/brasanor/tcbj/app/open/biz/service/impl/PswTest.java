/*
 * Prints the Base64 encodings of two fixed strings with "==" removed, then prints the Base64
 * decoding of a third string.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.brasanor.util.Base64;

public class PswTest {

    public static void main(String[] args) {

        // replace removes every "==" in the result, which drops double padding but leaves single
        // "=" padding.
        String encodedPsw = Base64.encodeString("<PASSWORD>").replace("==", "");
        System.out.println(encodedPsw);
        String xx = Base64.encodeString("WkpKSzEyMzQ1Ng").replace("==", "");
        System.out.println(xx);
        String decodedPsw=Base64.decodeString("d7bdf3369b03297dbc630a8881058538");
        System.out.println(decodedPsw);

    }
}
