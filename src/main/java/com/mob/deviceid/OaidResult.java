package com.mob.deviceid;

/** What one reader found; oaid is null when it found nothing. */
public class OaidResult {
    public String oaid;
}
