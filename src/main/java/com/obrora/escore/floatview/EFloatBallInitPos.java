/*
 * Defines the two starting sides for the floating ball, each with a display label and a stored
 * numeric index, and converts between index, array position and label list.
 */
package com.obrora.escore.floatview;

public enum  EFloatBallInitPos {

    EFIP_RIGHT("右边",0),
    EFIP_LEFT("左边",1);

    public String des;
    public int index=0;
    EFloatBallInitPos(String des,int index){
        this.des=des;
        this.index=index;
    }

    /**
     * Looks up by the stored index; an unknown id falls back to the right side.
     */
    public static EFloatBallInitPos fromId(int id) {
        for (EFloatBallInitPos e : values()) {
            if (e.index== id) {
                return e;
            }
        }
        return EFIP_RIGHT;
    }

    /**
     * Looks up by position in values(); a position at or past the end falls back to the right
     * side. Positions and stored indexes coincide here, so 1 gives the left side either way.
     */
    public static EFloatBallInitPos fromIndex(int index) {
        if(index>=values().length){
            return EFIP_RIGHT;
        }
        return values()[index];
    }

    public static String[] getNameList(){
        String[] nameList=new String[values().length];
        for(int i=0;i<values().length;i++){
            nameList[i]=values()[i].des;
        }
        return nameList;
    }

    public static int getIndex(EFloatBallInitPos fromdoc){
        for(int i=0;i<values().length;i++){
            if(values()[i].index==fromdoc.index){
               return i;
            }
        }
        return 0;
    }
}
