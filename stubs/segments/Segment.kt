// Stand-in for a segment that ConnectivityState's three-segment form holds (the library piece it merges is not known).
package segments

class Segment
