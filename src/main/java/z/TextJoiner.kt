// R8 outline helper as the Java calls it: appends a number and a character, then returns the text.
@file:JvmName("TextJoiner")

package z

/**
 * The builder is changed too: one holding "x=" with 5 and ';' gives "x=5;".
 */
fun join(builder: StringBuilder, number: Int, last: Char): String = builder.append(number).append(last).toString()
