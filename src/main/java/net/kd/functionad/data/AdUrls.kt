/*
 * Holds the URL fragment that the ad callbacks use to recognise exposure requests.
 */
package net.kd.functionad.data

interface AdUrls{
    companion object{
        const val Url_Exposure_Part = "exposure"
    }
}
