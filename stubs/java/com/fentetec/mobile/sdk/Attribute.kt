// Stand-in for the attribute types of the Fentetec mobile push SDK (not served by any registry):
// the typed values that model/AttributeMap keeps per key.
package com.fentetec.mobile.sdk

/**
 * One attribute value with its type label ("string", "boolean", "float", "integer", "date").
 */
abstract class Attribute<T>(val value: T, val type: String)

class ScalarAttribute(value: Any, type: String) : Attribute<Any>(value, type)

class DateAttribute(value: java.util.Date) : Attribute<java.util.Date>(value, "date")

class ArrayAttribute(value: ArrayList<*>, type: String) : Attribute<ArrayList<*>>(value, type)
