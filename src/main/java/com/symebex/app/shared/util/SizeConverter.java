/*
 * Converts bytes to whole megabytes of 1024×1024 bytes, dropping any fraction.
 */
package com.symebex.app.shared.util;

public class SizeConverter{

    public static final long MEGABYTE = 1024L * 1024L;

    public static long bytesToMeg(double bytes){
        return (long) (bytes / MEGABYTE);
    }

}
