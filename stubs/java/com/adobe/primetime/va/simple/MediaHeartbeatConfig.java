// Stand-in for the Adobe Media SDK's MediaHeartbeatConfig (shipped by Adobe outside any registry).
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public String channel;
    public String appVersion;
    public String ovp;
    public String playerName;
    public Boolean ssl;
    public Boolean debugLogging;
}
