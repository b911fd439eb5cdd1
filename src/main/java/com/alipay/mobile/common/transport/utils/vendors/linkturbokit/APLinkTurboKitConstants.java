/*
 * Fixed integer codes and string names: API result codes, message-type and capability bit values,
 * network interface ids, scene bits, several small status sets, and names for socket,
 * lag-prediction and QoE fields. Every field is a static final primitive or String, so Java copies
 * its value into each class that reads it, and changing a value means recompiling those readers.
 */
package com.alipay.mobile.common.transport.utils.vendors.linkturbokit;

public class APLinkTurboKitConstants {

    /**
     * Public API Error code
     */
    public static final int SUCCESS                         = 0;
    public static final int BIND_SUCCESS                    = 0;
    /**
     * All error codes are negative and both success codes are zero, so a result below zero marks
     * failure; the run from -1 to -12 has no gaps, and UNKNOWN stands apart at -99.
     */
    public static final int BIND_FAILURE                    = -1;
    public static final int PARAM_INVALID                   = -2;
    public static final int REMOTE_EXCEPTION                = -3;
    public static final int AUTH_FAILURE                    = -4;
    public static final int UNREGISTERED                    = -5;
    public static final int SWITCH_OFF                      = -6;
    public static final int NETIFACE_INVALID                = -7;
    public static final int VERSION_NOT_MATCH               = -8;
    public static final int NOT_ALLOW_CURRENT_SCENE         = -9;
    public static final int PERMISSION_ABSENCE              = -10;
    public static final int PARAM_SCENE_ABSENCE             = -11;
    public static final int PARAM_MSG_TYPE_ERROR            = -12;
    /**
     * This shares -1 with BIND_FAILURE, so a result of -1 alone cannot say whether the call was
     * unsupported or a bind failed.
     */
    public static final int NOT_SUPPORT                     = -1;
    public static final int UNKNOWN                         = -99;

    public static final int LINKTURBO_ENABLED               = 1;
    /**
     * LINKTURBO_DISABLED equals SUCCESS numerically, so a 0 has to be read knowing which call
     * produced it.
     */
    public static final int LINKTURBO_DISABLED              = 0;

    /**
     * Message Type
     */
    public static final int MESSAGE_LINKTURBO_AVAILABLE_STATE_NOTIFY         = 0;
    /**
     * Nonzero message types are distinct powers of two (1, 2, 4, 8), so they can be OR-ed into one
     * mask and tested with AND; the zero type adds no bit and cannot be tested that way.
     */
    public static final int MESSAGE_LAGS_PREDICTION_NOTIFY                   = 1;
    public static final int MESSAGE_QOE_INFO_NOTIFY                          = 2;
    public static final int MESSAGE_SOCKET_STATE_NOTIFY                      = 4;
    public static final int MESSAGE_AVAILABLE_NETIFACE_NOTIFY                = 8;
    /**
     * Capibility
     */
    public static final int CAPIBILITY_AVAILABLE_STATE_NOTIFY                = 0;
    /**
     * Each nonzero capability is its own bit, from 1 up to 1<<6 = 64, and all seven together OR to
     * 127; LAGS, QOE, SOCKET and AVAILABLE_NETIFACE hold the same numbers as the matching MESSAGE_
     * types (1, 2, 4, 8).
     */
    public static final int CAPIBILITY_LAGS_PREDICTION_NOTIFY                = 1;
    public static final int CAPIBILITY_QOE_INFO_NOTIFY                       = 1<<1;
    public static final int CAPIBILITY_SOCKET_STATE_NOTIFY                   = 1<<2;
    public static final int CAPIBILITY_AVAILABLE_NETIFACE_NOTIFY             = 1<<3;
    public static final int CAPIBILITY_APP_LAGS_INFO_RECEIVING_AND_PROCESSING= 1<<4;
    public static final int CAPIBILITY_APP_OTHER_INFO_RECEIVING_AND_PROCESSING = 1<<5;
    public static final int CAPIBILITY_BIND_FLOW_TO_NETWORK                  = 1<<6;

    /**
     * NetIface Integer Indicator
     */
    public static final int NETIFACEID_INVALID              = -1;
    /**
     * Interface ids are -1 for invalid, 0 for WIFI0 and 1 for DATA0; NETWORK_UNUSE and
     * NETWORK_INUSE reuse 0 and 1 with a different meaning.
     */
    public static final int NETIFACEID_WIFI0                = 0;
    public static final int NETIFACEID_DATA0                = 1;
    public static final int NETWORK_UNUSE                   = 0;
    public static final int NETWORK_INUSE                   = 1;

    /**
     * Netiface Indicator
     */
    public static final int RESET_OCCURRED                  = 1;
    public static final int RESET_NEEDED                    = 0;


    /*
    并发合作模式
     */
    public static final int COLLABORATIVE_MODE_SYSTEM_EXECUTE                = 3;
    /**
     * The two modes start at 3, and no mode uses 0, 1 or 2.
     */
    public static final int COLLABORATIVE_MODE_APP_EXECUTE                   = 4;

    /**
     * Lags Fence
     */
    public static final int ENTERING_LAGS_FENCE              = 2;
    /**
     * Values rise from OUT (0) through APPROACHING (1) to ENTERING (2), so a test of >=
     * APPROACHING_LAGS_FENCE matches the last two; INITIAL_BUFFER also equals 0, the same as
     * OUT_OF_LAGS_FENCE.
     */
    public static final int OUT_OF_LAGS_FENCE                = 0;
    public static final int APPROACHING_LAGS_FENCE           = 1;
    public static final int INITIAL_BUFFER                   = 0;

    /**
     * AppMsgType
     */
    public static final int MSG_TYPE_UNKNOWN                 = 0;
    /**
     * Nonzero message types are single bits from 1 to 32, so all six OR to 63, and
     * MSG_TYPE_UNKNOWN is 0, the empty mask.
     */
    public static final int MSG_TYPE_SCENE_INFO              = 1;
    public static final int MSG_TYPE_LAGS_INFO               = 2;
    public static final int MSG_TYPE_REALTIME_INDICATORS     = 4;
    public static final int MSG_TYPE_MINIMUM_REQ             = 8;
    public static final int MSG_TYPE_ACC_INFO                = 16;
    public static final int MSG_TYPE_SUB_SCENE_INFO          = 32;

    /**
     *Scene value
     */
    public static final int SCENE_UNKNOWN                    = 0;
    public static final int SCENE_LOGIN                      = 1;
    /**
     * Each scene is SCENE_LOGIN (1, bit 0) shifted by a different amount from 1 to 17, so the 18
     * nonzero scenes hold bits 0 to 17 and together OR to 262143. Declaration order is not bit
     * order: SCENE_CHAT is 1<<11 = 2048, SCENE_UPDATE is 1<<1 = 2, and SCENE_CHAT | SCENE_MUSIC =
     * 2048 + 16384 = 18432.
     */
    public static final int SCENE_CHAT                       = SCENE_LOGIN<<11;
    public static final int SCENE_NAVIGATING                 = SCENE_LOGIN<<10;
    public static final int SCENE_PAGE_LOADING               = SCENE_LOGIN<<9;
    public static final int SCENE_UPLOAD                     = SCENE_LOGIN<<8;
    public static final int SCENE_DOWNLOAD                   = SCENE_LOGIN<<7;
    public static final int SCENE_LIVE_VIDEO_UPLOAD          = SCENE_LOGIN<<6;
    public static final int SCENE_LIVE_VIDEO_DOWNLOAD        = SCENE_LOGIN<<5;
    public static final int SCENE_SHORT_VIDEO                = SCENE_LOGIN<<4;
    public static final int SCENE_LONG_VIDEO                 = SCENE_LOGIN<<3;
    public static final int SCENE_GAME_BATTLE                = SCENE_LOGIN<<2;
    public static final int SCENE_UPDATE                     = SCENE_LOGIN<<1;
    public static final int SCENE_AUDIO_CALL                 = SCENE_LOGIN<<12;
    public static final int SCENE_VIDEO_CALL                 = SCENE_LOGIN<<13;
    public static final int SCENE_MUSIC                      = SCENE_LOGIN<<14;
    public static final int SCENE_P2P_FLOW_EXISTED           = SCENE_LOGIN<<15;
    public static final int SCENE_SERVICE_RECOMMEND          = SCENE_LOGIN<<16;
    /**
     * SCENE_SCANNING at 1<<17 = 131072 is the highest bit used, well below the int sign bit at
     * 1<<31.
     */
    public static final int SCENE_SCANNING                   = SCENE_LOGIN<<17;

    /**
     *Scene status
     */
    public static final int SCENE_EXIT                       = 0;
    /**
     * Enter and exit are status values 0 and 1, not scene bits, and SCENE_EXIT shares 0 with
     * SCENE_UNKNOWN.
     */
    public static final int SCENE_ENTER                      = 1;

    /**
     *Sub Scene value
     */
    public static final int SUB_SCENE_HTTP_DNS               = 1;
    /**
     *Acc Status value
     */
    public static final int ACC_EXIT                         = 0;
    public static final int ACC_ENTER                        = 1;
    public static final int ACC_UPDATE                       = 2;
    /**
     * ACC statuses run from 0 to 3, with ACC_DEFAULT last at 3.
     */
    public static final int ACC_DEFAULT                      = 3;

    /**
     *Lag Phenomenon
     */
    public static final String LAGPHENOMENON                 = "lagPhenomenon";
    public static final int SEEK                             = 1;
    public static final int VIEW_LAGER_IMAGE                 = 2;

    /**
     *Signal Level
     */
    public static final int SIGNAL_LEVEL_UNKNOWN             = 0;
    /**
     * Levels rise from POOR (1) to GOOD (3) with UNKNOWN at 0, so a plain comparison ranks unknown
     * below poor unless 0 is checked first.
     */
    public static final int SIGNAL_LEVEL_POOR                = 1;
    public static final int SIGNAL_LEVEL_NORMAL              = 2;
    public static final int SIGNAL_LEVEL_GOOD                = 3;

    /**
     *Service Status
     */
    public static final int SERVICE_SUSPEND                  = 3;
    /**
     * SERVICE_SUSPEND and SERVICE_RESTORE use 3 and 4, the same numbers as the two collaborative
     * modes.
     */
    public static final int SERVICE_RESTORE                  = 4;

    /**
     *Monitor Socket Event
     */
    public static final int EVENT_LINKTURBO_REGISTER_RESULT                    = 1;
    /**
     * Event codes are grouped by hundreds. Integer division by 100 gives 0 for the
     * EVENT_LINKTURBO_ codes, 1 for fence events 101 to 105, 2 for QoE (201), 3 for socket events
     * (301, 302) and 4 for the interface event (401).
     */
    public static final int EVENT_LINKTURBO_AVAILABLE_STATE                    = 2;
    public static final int EVENT_ELEVATOR_FENCE                               = 101;
    public static final int EVENT_AWAY_FROM_FIX_AREA_FENCE                     = 102;
    public static final int EVENT_ROAD_LAGS_CELL_FENCE                         = 103;
    public static final int EVENT_SUBWAY_LAGS_CELL_FENCE                       = 104;
    public static final int EVENT_HIGH_SPEED_RAIL_LAGS_CELL_FENCE              = 105;
    public static final int EVENT_QOE_INFO                                     = 201;
    public static final int EVENT_SOCKET_BOUND                                 = 301;
    public static final int EVENT_SOCKET_RESET                                 = 302;
    public static final int EVENT_AVAILABLE_NETIFACE                           = 401;

    /**
     *Socket Action
     */
    public static final int LEAVING_FROM_FIX_AREA_FENCE                        = 0;


    /**
     *Network Quality
     */
    public static final int QOE_INVALID                      = 0;
    /**
     * QoE values skip 1 to 3 and BAD (5) is above GOOD (4), so a larger value does not mean better
     * quality.
     */
    public static final int QOE_GOOD                         = 4;
    public static final int QOE_BAD                          = 5;

    /**
     *Socket Binding Result
     */
    public static final String FLOW_FD                       = "fd";
    public static final String FLOW_RESETFLAG                = "resetFlag";
    public static final String FLOW_BOUNDRESULT              = "boundResult";
    public static final String FLOW_BOUNDIFACE               = "boundIface";
    public static final String FLOW_RESET_TARGETNETIFACE     = "targetNetIface";

    /**
     *Socket Common Info
     */
    public static final String ACTION                        = "action";
    /**
     * These strings are case-sensitive and some are prefixes of others, such as LAT of LATREQ and
     * TPL of TPLREQ, so a startsWith test on LAT would also match LATREQ.
     */
    public static final String LATREQ                        = "LATREQ";
    public static final String LAT                           = "LAT";
    public static final String TPLREQ                        = "TPLREQ";
    public static final String TPL                           = "TPL";
    public static final String BWREQ_UL                      = "BWREQ_UL";
    public static final String BWREQ_DL                      = "BWREQ_DL";
    public static final String KFD                           = "KFD";
    public static final String LAGBEGIN                      = "lagBegin";
    public static final String LAGEND                        = "lagEnd";
    public static final String LAGDOMAINNAME                 = "lagDomainName";
    public static final String APP_MSG_TYPE                  = "msgType";
    public static final String SCENE                         = "scene";
    public static final String SUB_SCENE                     = "subScene";
    public static final String RATE                          = "rate";
    public static final String STATUS                        = "status";
    public static final String ACC_STATUS                    = "accStatus";
    public static final String REASON                        = "reason";
    public static final String EXTRA                         = "extra";

    /**
     *Socket Status
     */
    public static final int NETIFACE_STATE_UNAVAILABLE       = 0;
    public static final int NETIFACE_STATE_AVAILABLE         = 1;

    /**
     *Lag Prediction
     */
    public static final String FENCE_ACTION                  = "action";
    /**
     * FENCE_ACTION holds the same string as ACTION, so the name alone cannot tell a lag-prediction
     * action from a socket one.
     */
    public static final String FENCE_PROBABILITY             = "probability";
    public static final String FENCE_ESTIMATED_INTERVAL      = "estimatedInterval";
    public static final String FENCE_LAGS_DURATION           = "estimatedLagsDuration";

    /**
     *QOEInfo
     */
    public static final String QOE_NETIFACEID                = "netIfaceId";
    public static final String QOE_LEVEL                     = "qoeLevel";
    public static final String QOE_UID                       = "uid";

}
