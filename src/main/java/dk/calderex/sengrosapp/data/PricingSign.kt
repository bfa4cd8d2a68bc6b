/*
 * Maps each pricing kind to the suffix shown after an amount.
 */
package dk.calderex.sengrosapp.data

enum class PricingSign(val type: String) {
  PERCENT("%"), DKK(",-")
}
