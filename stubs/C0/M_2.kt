// Stand-in for Compose foundation's TextFieldSelectionManager (internal to foundation), which the text field's decoration box (A0.M_2) hands to its inner field unread.
package C0

class M_2
