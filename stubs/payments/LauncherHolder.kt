// Stand-in for the holder of Stripe's payment launcher that the merged actions read (not identified): the launcher, once one is made.
package payments

/** The holder of a payment launcher, once one is made. */
class LauncherHolder(@JvmField val launcher: Any?)
