/* Stand-in for the maker's framework: a held lock, released by ILockService.unlock. */
package com.brasanor.huieryun.lock.api;

public class Mutex {

    private final String name;
    private final String token;

    public Mutex(String name, String token) {
        this.name = name;
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
