/*
 * Holds process-wide check-in policy state in one eagerly created singleton: the single parent
 * license taking part in check-in, a per-product map of policy actions, and the current client
 * state and last server response. setParentLicense picks the parent and marks it through a custom
 * attribute; the grace period and the parameterless action accessors then read from that parent.
 * ClientState.getNextState derives the next client state from a ServerResponse, and keepLicense
 * and reaquireLicense update state and actions together. Every instance method synchronizes on the
 * singleton, so compound updates are atomic with respect to the getters and setters.
 */
package com.tormevo.sanctuary.c8;

import java.util.HashMap;
import java.util.Map;

public class CheckinPolicy {

    public static final String CHECKIN_POLICY_PARENT = "check_in.parent";
    
    private static final String SUPPORT_CHECKIN_ATTRIBUTE = "support.check-in";
    private static final String CHECKIN_GRACE_PERIOD_ATTRIBUTE = "cigp";
    /**
     * Bounds for the check-in grace period in milliseconds: 1800000 ms is 30 minutes and doubles
     * as the fallback, 600000 ms is 10 minutes.
     */
    private long maxGracePeriod = 1800000;
    private long minGracePeriod = 600000;
    
    private static CheckinPolicy instance = new CheckinPolicy();
    
    private Product parentLicense;
    private ClientState clientState;
    private ServerResponse serverResponse;
    /**
     * An entry exists only after a setter has put one, so lookups for other products return null
     * rather than NONE.
     */
    private Map<Product, CheckinPolicyAction> policyActions;
    
    public static final String Yes = "Yes";
    private static final String No = "No";
    private static final String ENABLED_VALUE = "1";
    
    public enum CheckinPolicyAction {
        NONE,
        KEEPLICENSE,
        REACQUIRELICENSE,
        FORCESHUTDOWN
    }
    
    private CheckinPolicy() {
        policyActions = new HashMap<Product, CheckinPolicyAction>();
    }
    
    public static CheckinPolicy getInstance() {
        return instance;
    }
    
    /**
     * The current parent is demoted to "No" before the new license is checked; null clears the
     * parent, and a license whose support attribute is not "1" returns early, leaving the field as
     * it was.
     */
    public synchronized void setParentLicense(Product license) {
        if (parentLicense != null) {
            parentLicense.setCustomAttribute(CHECKIN_POLICY_PARENT, No);
        }
        if (license == null) {
            parentLicense = null;
            return;
        }
        
        String supportCheckIn = license.getCustomAttributeValue(SUPPORT_CHECKIN_ATTRIBUTE);
        
        if (!ENABLED_VALUE.equals(supportCheckIn)) {
            return;
        }
        license.setCustomAttribute(CHECKIN_POLICY_PARENT, Yes);
        parentLicense = license;
    }
    
    public synchronized Product getParentLicense() {
        return parentLicense;
    }
    
    /**
     * Reads the product's own marker attribute rather than comparing with the parentLicense field.
     */
    public synchronized boolean isParentLicense(Product product) {
        return (product != null) && 
               Yes.equals(product.getCustomAttributeValue(CHECKIN_POLICY_PARENT));
    }

    /**
     * An attribute outside the inclusive range 600000..1800000 or not parseable yields the
     * maximum: "900000" gives 900000, "60000" gives 1800000, "abc" gives 1800000, and no parent or
     * no attribute gives 1800000.
     */
    public synchronized long getCheckinGracePeriod() {
        long cigp = maxGracePeriod;
        if (parentLicense != null) {
            if (parentLicense.getCustomAttributeValue(CHECKIN_GRACE_PERIOD_ATTRIBUTE) != null) {
                try {
                    cigp = Long.parseLong(
                            parentLicense.getCustomAttributeValue(CHECKIN_GRACE_PERIOD_ATTRIBUTE));
                } catch(NumberFormatException e) {
                    // malformed value: keep the default grace period
                }
                if (cigp > maxGracePeriod || cigp < minGracePeriod) {
                    cigp = maxGracePeriod;
                }
            }
        }
        return cigp;
    }
    
    /**
     * NONE is returned only when no parent is set; a parent with no recorded action yields null.
     */
    public synchronized CheckinPolicyAction getCheckinPolicyAction() {
        return ((parentLicense != null) ? policyActions.get(parentLicense) 
                                        : CheckinPolicyAction.NONE);
    }
    
    public synchronized CheckinPolicyAction getCheckinPolicyAction(Product product) {
        return ((product != null) ? policyActions.get(product) 
                                  : CheckinPolicyAction.NONE);
    }
    
    /**
     * Silently does nothing while no parent license is set.
     */
    public synchronized void setCheckinPolicyAction(CheckinPolicyAction action) {
        if (parentLicense != null) {
            policyActions.put(parentLicense, action);
        }
    }
    
    public synchronized void setCheckinPolicyAction(Product product, CheckinPolicyAction action) {
        if (product != null) {
            policyActions.put(product, action);
        }
    }

    public synchronized ClientState getClientState() {
        return clientState;
    }

    public synchronized void setClientState(ClientState clientState) {
        this.clientState = clientState;
    }

    public synchronized ServerResponse getServerResponse() {
        return serverResponse;
    }

    public synchronized void setServerResponse(ServerResponse serverResponse) {
        this.serverResponse = serverResponse;
    }

    /**
     * Each constant is a unique triple of active, suspended and finished flags, which get matches
     * against.
     */
    public enum ServerResponse {
        INACTIVE(false, false, false),
        ACTIVE(true, false, false),
        KEEP_SUSPENDED(false, true, false),
        FINISHED(false, false, true);

        /**
         * Used by ClientState.getNextState as the response that keeps an ACTIVE client ACTIVE.
         */
        static ServerResponse defaultResponse = INACTIVE;
        
        private boolean active;
        private boolean suspended;
        private boolean finished;

        ServerResponse(boolean active, boolean suspended, boolean finished) {
            this.active = active;
            this.suspended = suspended;
            this.finished = finished;
        }

        /**
         * Falls back to INACTIVE when no constant matches, e.g. (true, true, false).
         */
        public static ServerResponse get(boolean active,
                                         boolean suspended,
                                         boolean finished) {
            ServerResponse status = INACTIVE;
            for (ServerResponse st : ServerResponse.values()) {
                if ( (st.active == active) &&
                    (st.suspended == suspended) &&
                    (st.finished == finished) ) {
                    status = st;
                    break;
                }
            }
            return status;
        }
    }


    /**
     * Unlike ServerResponse, SUSPENDED here also reports active as true.
     */
    public enum ClientState {
        INACTIVE(false, false, false),
        ACTIVE(true, false, false),
        SUSPENDED(true, true, false),
        FINISHED(false, false, true);

        private boolean active;
        private boolean suspended;
        private boolean finished;

        ClientState(boolean active, boolean suspended, boolean finished) {
            this.active = active;
            this.suspended = suspended;
            this.finished = finished;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isSuspended() {
            return suspended;
        }

        public boolean isFinished() {
            return finished;
        }

        /**
         * Any pair not listed below, and a null current state, yields INACTIVE; for example
         * SUSPENDED with an ACTIVE response becomes INACTIVE, while FINISHED with ACTIVE becomes
         * ACTIVE.
         */
        public static ClientState getNextState(ClientState currentState,
                                               ServerResponse response) {
            ClientState nextState = INACTIVE;
            if (currentState == INACTIVE) {
                if (response == ServerResponse.ACTIVE) {
                    nextState = ACTIVE;
                }
            } else if (currentState == ACTIVE) {
                if (response == ServerResponse.defaultResponse) {
                    nextState = ACTIVE;
                } else if (response == ServerResponse.FINISHED) {
                    nextState = FINISHED;
                }
            } else if (currentState == SUSPENDED) {
                if (response == ServerResponse.KEEP_SUSPENDED) {
                    nextState = SUSPENDED;
                }
            } else if (currentState == FINISHED) {
                if (response == ServerResponse.INACTIVE) {
                    nextState = INACTIVE;
                } else if (response == ServerResponse.ACTIVE) {
                    nextState = ACTIVE;
                }
            }
            return nextState;
        }
    }
    
    /**
     * Acts only from ACTIVE; with no parent set the state still becomes SUSPENDED but no action is
     * recorded.
     */
    public synchronized void keepLicense() {
        if (getClientState() == ClientState.ACTIVE) {
            setClientState(ClientState.SUSPENDED);
            setCheckinPolicyAction(parentLicense, CheckinPolicyAction.KEEPLICENSE);
        }
    }
    
    /**
     * The parent is stored first (a no-op when null), so it is also among the keys visited; each
     * put only replaces the value of an existing key, so the key set is not structurally changed
     * while iterating.
     */
    public synchronized void reaquireLicense() {
        setCheckinPolicyAction(parentLicense, CheckinPolicyAction.REACQUIRELICENSE);
        for (Product license : policyActions.keySet()) {
            setCheckinPolicyAction(license, CheckinPolicyAction.REACQUIRELICENSE);
        }
    }
}
