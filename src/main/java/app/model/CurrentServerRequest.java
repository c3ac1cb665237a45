/*
 * Mutable record of a time, a RequestStatus, a request number and a retry time, with value
 * equality over all four fields, checked and hashed in the order time, status, requestNumber,
 * retryTime.
 */
package app.model;

import runtime.KotlinIntrinsics;
import app.text.ExceptionHelper;
import types.RequestStatus;

public final class CurrentServerRequest {
    public RequestStatus status;
    public long time;
    public int retryTime;
    public long requestNumber;

    /**
     * Parameters run time, status, requestNumber, retryTime, which differs from the field
     * declaration order. status goes through the null-parameter check before any field is set.
     */
    public CurrentServerRequest(long time, RequestStatus status, long requestNumber, int retryTime) {
        KotlinIntrinsics.checkNotNullParameter(status, "status");
        this.time = time;
        this.status = status;
        this.requestNumber = requestNumber;
        this.retryTime = retryTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentServerRequest)) {
            return false;
        }
        CurrentServerRequest currentServerRequest = (CurrentServerRequest) obj;
        if (this.time != currentServerRequest.time) {
            return false;
        }
        // status is compared by reference.
        if (this.status != currentServerRequest.status) {
            return false;
        }
        if (this.requestNumber != currentServerRequest.requestNumber) {
            return false;
        }
        return this.retryTime == currentServerRequest.retryTime;
    }

    public final int hashCode() {
        long time = this.time;
        // The longs are folded the way Long.hashCode does, with the high 32 bits XORed into the
        // low 32. status.hashCode() is called directly, so a status later set to null through the
        // public field would make hashing throw.
        int hashCode = this.status.hashCode() + (((int) (time ^ (time >>> 32))) * 31);
        long requestNumber = this.requestNumber;
        // Example: with a status hash of 0, time 0, requestNumber 1 and retryTime 2, the result is
        // (0*31 + 1)*31 + 2 = 33.
        return (((hashCode * 31) + ((int) ((requestNumber >>> 32) ^ requestNumber))) * 31) + this.retryTime;
    }

    public final String toString() {
        long time = this.time;
        RequestStatus status = this.status;
        long requestNumber = this.requestNumber;
        int retryTime = this.retryTime;
        StringBuilder sb = new StringBuilder("CurrentServerRequest(time=");
        sb.append(time);
        sb.append(", status=");
        sb.append(status);
        sb.append(", requestNumber=");
        sb.append(requestNumber);
        sb.append(", retryTime=");
        return ExceptionHelper.appendAndClose(sb, retryTime, ")");
    }
}
