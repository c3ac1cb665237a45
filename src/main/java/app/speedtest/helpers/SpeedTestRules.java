/*
 * Decides which online activities a measured connection supports, from its download, upload and
 * ping values.
 */
package app.speedtest.helpers;

import app.model.ConnectionQuality;
import app.speedtest.model.TestsHistory;

public final class SpeedTestRules {
    public static volatile SpeedTestRules instance;

    /**
     * Starts with every flag false and turns flags on through independent threshold checks. Rules
     * only ever set flags to true, so their order does not matter. Example: download 6, upload 4,
     * ping 30 enable assistants, radio, AI chat, browsing, music, voice call, maps, 480p, video
     * call and 720p. Gaming stays false because upload is below 5, and 1080p stays false because
     * download is below 10.
     */
    public static ConnectionQuality getStatistic(TestsHistory testHistory){
        ConnectionQuality connectionQuality = new ConnectionQuality();
        connectionQuality.canWebBrowse = false;
        connectionQuality.aiChat = false;
        connectionQuality.voiceAssistant = false;
        connectionQuality.onlineWebGaming = false;

        connectionQuality.voiceCall = false;
        connectionQuality.videoCall = false;

        connectionQuality.radioListen = false;
        connectionQuality.musicListen = false;

        connectionQuality.mapBrowsing = false;

        connectionQuality.video480p = false;
        connectionQuality.video720p = false;
        connectionQuality.video1080p = false;
        connectionQuality.video2K = false;
        connectionQuality.video4K = false;

        //Assistants, radio and AI chat:
        if((testHistory.download >= 1) && (testHistory.upload >= 0.5)){
            connectionQuality.voiceAssistant = true;
            connectionQuality.radioListen = true;
            connectionQuality.aiChat = true;
        }
        //Web browsing and music:
        if((testHistory.download >= 2) && (testHistory.upload >= 1)){
            connectionQuality.canWebBrowse = true;
            connectionQuality.musicListen = true;
        }
        //Voice call, maps, video 480p
        if((testHistory.download >= 3) && (testHistory.upload >= 2)){
            connectionQuality.voiceCall = true;
            connectionQuality.mapBrowsing = true;
            connectionQuality.video480p = true;
        }
        //Video call, video 720p:
        if((testHistory.download >= 5) && (testHistory.upload >= 3)){
            connectionQuality.videoCall = true;
            connectionQuality.video720p = true;
        }

        //Online gaming:
        if((testHistory.download >= 5) && (testHistory.upload >= 5)&& (testHistory.ping <= 50)){
            // The only rule that reads ping, and lower passes: ping 50 qualifies but 51 does not,
            // even with download and upload at 5 or above.
            connectionQuality.onlineWebGaming = true;
        }

        //Video 2K:
        if((testHistory.download >= 15) && (testHistory.upload >= 8)){
            connectionQuality.video2K = true;
        }
        //Video 4K:
        if((testHistory.download >= 25) && (testHistory.upload >= 15)){
            connectionQuality.video4K = true;
        }
        //Video 1080p:
        if((testHistory.download >= 10) && (testHistory.upload >= 5)){
            // Checked after the 2K and 4K rules, which has no effect because no rule clears a flag
            // another rule set.
            connectionQuality.video1080p = true;
        }
        return connectionQuality;
    }

}
