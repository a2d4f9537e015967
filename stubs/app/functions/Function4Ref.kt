// Keeps the name under which the taxi callbacks' Java code implements kotlin.jvm.functions.Function4 (a function of four arguments).
package app.functions

interface Function4Ref : Function4<Any?, Any?, Any?, Any?, Any?>
