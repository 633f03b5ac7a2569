/*
 * Shared constants for template selection and for request and image-load timeouts.
 */
package net.kd.thirdadhub.data

interface AdHubs {

    companion object {
        const val Template_One = 1
        const val Template_Two = 2

        const val Request_Time_Out = 10000L
        const val Load_Image_Time_Out = 4000L
    }
}
