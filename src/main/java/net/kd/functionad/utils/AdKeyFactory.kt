package net.kd.functionad.utils

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl

object AdKeyFactory {
    @JvmStatic
    fun create(info: AdInfoImpl):Any{
        // Types 1 to 4 share one fixed key per type. Type 6 keys on id, position and tag; types 7
        // and 8 on id and tag; every other type on id alone.
        if(info.adType == 1){
            return 1
        }else if(info.adType == 6){
            // The parts are joined with "_": id 12, position 3 and tag "a" give "12_3_a", which
            // differs from id 1 and position 23 with the same tag.
            return info.id.toString()+"_"+info.position+"_"+info.tag
        }else if(info.adType == 3){
            return 3
        }else if(info.adType == 2){
            return 2
        }else if(info.adType == 4){
            return 4
        }else if(info.adType == 7){
            return info.id.toString()+info.tag
        }else if(info.adType == 8){
            return info.id.toString()+info.tag
        }else if(info.adType == 5){
            return info.id
        }else if(info.adType == 9){
            return info.id
        }
        return info.id
    }

    @JvmStatic
    fun create(info: AdInfoImpl,position: Int):Any{
        if(info.adType == 1){
            return 1
        }else if(info.adType == 6){
            LogUtils.d(this,"info.getId().toString()=${info.id.toString()}-position=${position}-info.getTag()=${info.tag}")
            return info.id.toString()+"_"+position+"_"+info.tag
        }else if(info.adType == 3){
            return 3
        }else if(info.adType == 2){
            return 2
        }else if(info.adType == 4){
            return 4
        }else if(info.adType == 7){
            return info.id.toString()+info.tag
        }else if(info.adType == 8){
            return info.id.toString()+info.tag
        }else if(info.adType == 5){
            return info.id
        }else if(info.adType == 9){
            return info.id
        }
        return info.id
    }
}
