/*
 * Adds no calls of its own: it only forwards its two sources to BaseRepertoryImpl, whose fields
 * and VIP-info call it inherits.
 */
package com.garmebex.android.model.repertory.mine;

import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.model.repertory.BaseRepertoryImpl;

/**
 * getVipInfo comes from BaseRepertoryImpl.
 */
public class MineRepertoryImpl extends BaseRepertoryImpl implements MineRepertory {

    public MineRepertoryImpl(ApiSource apiSource, PreferenceSource preferenceSource) {
        super(apiSource, preferenceSource);
    }
}
