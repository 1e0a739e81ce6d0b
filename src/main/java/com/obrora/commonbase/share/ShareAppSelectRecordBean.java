package com.obrora.commonbase.share;

import com.obrora.escore.ui.share.ShareAppSelectEntity;

/**
 * A remembered share target (package, activity, last time it was picked) as kept by this
 * package's CommonShareHelper in preferences; the same record as ShareAppSelectEntity.
 */
public class ShareAppSelectRecordBean extends ShareAppSelectEntity {
    public ShareAppSelectRecordBean() {
    }
}
