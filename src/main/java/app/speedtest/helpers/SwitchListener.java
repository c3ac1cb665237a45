/*
 * Writes a toggled switch state into one share-result customisation field and saves the whole
 * settings object through the ProviderHolder.
 */
package app.speedtest.helpers;

import android.widget.CompoundButton;

import app.model.ShareResultCustomisation;
import providers.ProviderHolder;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ShareResultCustomisation settings;

    public final ProviderHolder owner;
    /**
     * 0 sets transferTime, 1 connection, 2 connectionQuality; any other value sets ping.
     */
    public final int mode;

    public SwitchListener(ShareResultCustomisation customisation, ProviderHolder providerHolder, int mode) {
        this.mode = mode;
        this.settings = customisation;
        this.owner = providerHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each branch changes one field, then saves the entire object, so any other fields changed
        // earlier on this same instance are saved as well.
        switch (this.mode) {
            case 0: {
                ShareResultCustomisation customisation = this.settings;
                customisation.transferTime = z;
                owner.save(customisation);
                break;
            }
            case 1: {
                ShareResultCustomisation customisation = this.settings;
                customisation.connection = z;
                owner.save(customisation);
                break;
            }
            case 2: {
                ShareResultCustomisation customisation = this.settings;
                customisation.connectionQuality = z;
                owner.save(customisation);
                break;
            }
            default: {
                ShareResultCustomisation customisation = this.settings;
                customisation.ping = z;
                owner.save(customisation);
                break;
            }
        }
    }
}
