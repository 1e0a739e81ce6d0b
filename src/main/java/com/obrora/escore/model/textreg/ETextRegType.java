/*
 * Recognition types with numeric ids; valueOfId maps an id back to its constant and falls back to
 * ETRT_COMMON for unknown ids.
 */
package com.obrora.escore.model.textreg;

public enum ETextRegType{
    ETRT_ALL(-1),
    ETRT_COMMON(0),
    ETRT_Form(1);
    public int id;
    ETextRegType(int id_) {
        this.id = id_;
    }
    public static ETextRegType valueOfId(int l){
        for(ETextRegType t:ETextRegType.values()){
            if(t.id == l){
                return t;
            }
        }
        return ETRT_COMMON;
    }
}
