/*
 * Gson target for the "data" object of a login reply.
 */
package com.model;

public class LoginInfo {
    public String ssid;
    public Account account;

    public static class Account {
        public String mobile;
    }
}
