// Stand-in for CameraX's quirk of JPEGs with bytes before their start marker (not served).
package N

class d_2
