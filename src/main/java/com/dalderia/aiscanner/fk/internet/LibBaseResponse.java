/*
 * Generic envelope around a server reply carrying a payload of any type T.
 */
package com.dalderia.aiscanner.fk.internet;

/**
 * The server's answer: code 200 is success, msg tells why otherwise.
 */
public class LibBaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        // Any other code counts as failure, including the default 0 of a field that was never
        // filled.
        return code == 200;
    }

    @Override
    public String toString() {
        return "LibBaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
