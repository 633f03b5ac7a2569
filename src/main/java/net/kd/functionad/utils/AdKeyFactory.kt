/*
 * Derives the key that identifies an ad from its type. Splash, home-window, global-dialog and
 * full-column ads get fixed numbers, so each of these types shares a single key. List ads combine
 * id, position and tag; article ads join id and tag; loop, reward-video and unknown types use the
 * id alone.
 */
package net.kd.functionad.utils

import net.kd.baselog.LogUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.data.Ads

object AdKeyFactory {
    @JvmStatic
    fun create(info: AdInfoImpl):Any{
        if(info.adType == Ads.Ad.Splash){
            return 1
        }else if(info.adType == Ads.Ad.List){
            // The parts are joined with "_": id 12, position 3 and tag "a" give "12_3_a", which
            // differs from id 1 and position 23 with the same tag.
            return info.id.toString()+"_"+info.position+"_"+info.tag
        }else if(info.adType == Ads.Ad.Home_Window){
            return 3
        }else if(info.adType == Ads.Ad.Global_Dialog){
            return 2
        }else if(info.adType == Ads.Ad.Full_Column){
            return 4
        }else if(info.adType == Ads.Ad.Article_Center){
            return info.id.toString()+info.tag
        }else if(info.adType == Ads.Ad.Article_Last){
            return info.id.toString()+info.tag
        }else if(info.adType == Ads.Ad.Loop){
            return info.id
        }else if(info.adType == Ads.Ad.Reward_Video){
            return info.id
        }
        return info.id
    }

    @JvmStatic
    fun create(info: AdInfoImpl,position: Int):Any{
        if(info.adType == Ads.Ad.Splash){
            return 1
        }else if(info.adType == Ads.Ad.List){
            LogUtils.d(this,"info.getId().toString()=${info.id.toString()}-position=${position}-info.getTag()=${info.tag}")
            return info.id.toString()+"_"+position+"_"+info.tag
        }else if(info.adType == Ads.Ad.Home_Window){
            return 3
        }else if(info.adType == Ads.Ad.Global_Dialog){
            return 2
        }else if(info.adType == Ads.Ad.Full_Column){
            return 4
        }else if(info.adType == Ads.Ad.Article_Center){
            return info.id.toString()+info.tag
        }else if(info.adType == Ads.Ad.Article_Last){
            return info.id.toString()+info.tag
        }else if(info.adType == Ads.Ad.Loop){
            return info.id
        }else if(info.adType == Ads.Ad.Reward_Video){
            return info.id
        }
        return info.id
    }
}
