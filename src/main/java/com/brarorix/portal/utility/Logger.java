package com.brarorix.portal.utility;

/**
 * Logging facade; every call is a no-op, so nothing is logged.
 */
public class Logger
{

    /**
     * Every method here has an empty body, so the message and throwable are dropped and callers
     * get no output from any level.
     */
    public static void e(String message, Throwable e)
    {
    }


    public static void e(String message)
    {
    }

    public static void w(String message)
    {
    }

    public static void d(String message)
    {
    }

    public static void i(String message)
    {
    }

}
