/*
 * Job priority levels handed to Params; every job shown uses HIGH.
 */
package com.talmera.job;

public class Priority {
    public static int HIGH = 1000;
    public static int MID = 500;
    public static int LOW = 0;
}
