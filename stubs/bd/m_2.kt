// Stand-in for a shrunk holder (not identified) whose h a merged lambda gives.
package bd

class m_2(@JvmField val h: Any?)
