/*
 * Server-list request states; scheduleRetry keeps ticking only while a request is Idle.
 */
package types;

public enum RequestStatus {
    Idle,
    Cancelled,
    Completed
}
