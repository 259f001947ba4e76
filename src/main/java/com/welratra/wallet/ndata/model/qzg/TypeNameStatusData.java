/*
 * Carries a type id, a display name, a title flag and a STATUS that setStatus maps from an int
 * code.
 */
package com.welratra.wallet.ndata.model.qzg;

public class TypeNameStatusData {
    public long type;
    public String displayName;
    public STATUS status;
    public boolean isTitle;

    public TypeNameStatusData(long type, String displayName, int status, boolean isTitle) {
        this.type = type;
        this.displayName = displayName;
        this.isTitle = isTitle;
        setStatus(status);
    }
    /**
     * Maps codes 0 to 5 onto the STATUS constants in declaration order, so for example 2 gives
     * FAILED. Any other code leaves status unchanged, so when called from the constructor it stays
     * null.
     */
    public void setStatus(int status) {
        switch(status) {
            case 0:
                this.status = STATUS.UPLOADING;
                break;
            case 1:
                this.status = STATUS.AUDITING;
                break;
            case 2:
                this.status = STATUS.FAILED;
                break;
            case 3:
                this.status = STATUS.SUCCESS;
                break;
            case 4:
                this.status = STATUS.EXPIRED;
                break;
            case 5:
                this.status = STATUS.NOT_CERTIFY;
                break;
        }
    }
    public enum STATUS {
        UPLOADING,
        AUDITING,
        FAILED,
        SUCCESS,
        EXPIRED,
        NOT_CERTIFY
    }
}
