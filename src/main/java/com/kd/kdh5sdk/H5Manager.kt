/*
 * Declares an empty singleton object with no members in this package.
 */
package com.kd.kdh5sdk

object H5Manager
