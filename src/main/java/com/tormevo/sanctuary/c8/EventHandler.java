package com.tormevo.sanctuary.c8;

/**
 * Callback for license events. Codes 1001 and above are client events; the lower codes stay below
 * EVENT_MAX.
 */
public interface EventHandler {
    
    public final static int EVENT_ERROR = -1;
    public final static int EVENT_OK = 0;
    public final static int EVENT_DISCONNECTED = 2;
    public final static int EVENT_FINISHED_CHECKOUT = 5;
    public final static int EVENT_FINISHED_CHECKIN = 10;
    public final static int EVENT_BORROWING = 15;
    public final static int EVENT_BORROWING_CHANGE = 16;
    public final static int EVENT_MAX = 1000;
    
    /**
     * Connection return codes, separate from the event codes above.
     */
    public final static int RC_CONNECT = 0;
    public final static int RC_DISCONNECT = 1;
    public final static int RC_NOACTION = 2;
    
    /* Client event, Check-in activated or restored */
    public final static int EVENT_CHECK_IN_ACTIVE = 1001;
    /* Client event, Check-in finished */
    public final static int EVENT_CHECK_IN_FINISHED = 1002;
    /* Client event, need to shutdown underlying software */
    public final static int EVENT_CHECK_IN_SHUTDOWN = 1004;
    /* Client event, borrowing activated, start server heartbeat */
    public final static int EVENT_BORROWING_START_AUTO = 1010;
    
    public int handleEvent(int event, NetworkedLicense basic_license,
                           ServerHeartbeat sheartbeat, int event_count);
}
