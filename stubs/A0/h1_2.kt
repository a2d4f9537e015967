// Stand-in for Compose foundation's LegacyTextFieldState (internal to foundation), which the text field's decoration box (A0.M_2) hands to its inner field unread.
package A0

class h1_2
