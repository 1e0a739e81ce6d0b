/*
 * Maps label ids to the search objects of the common document, credential and ID photo managers.
 * The map is filled once, when the singleton is first created through the holder class on the
 * first getInstance call. Only these three labels have entries, so lookups for any other id give
 * null.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;

import java.util.HashMap;

public class ESDocSearchMgr {
    HashMap<Integer, ESDocSearch> searchHashMap = new HashMap<Integer, ESDocSearch>() {
        {
            put( ESDocLabelMgr.commonDocLable.id , CommonDocItemMgr.getInstance().getDocSearch() );
            put( ESDocLabelMgr.credentialsLable.id , CredentialsEntityMgr.getInstance().getDocSearch() );
            put( ESDocLabelMgr.idPhotoLable.id, IDPhotoMgr.getInstance().getDocSearch() );
        }
    };

    public static ESDocSearchMgr getInstance() {
        return ESDocSearchMgr.SingleHolder.instance;
    }

    /**
     * The JVM initialises this holder class on first use, which creates the singleton lazily and
     * only once.
     */
    static class SingleHolder{
        public static ESDocSearchMgr instance = new ESDocSearchMgr();
    }
}
