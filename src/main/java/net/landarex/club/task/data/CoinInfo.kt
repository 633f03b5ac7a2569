/*
 * Declares CoinInfo as an empty class with no properties or methods.
 */
package net.landarex.club.task.data

class CoinInfo
