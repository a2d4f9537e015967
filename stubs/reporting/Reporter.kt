// Stand-in for the payment sheet's reporter of its errors (not rebuilt).
package reporting

interface Reporter
