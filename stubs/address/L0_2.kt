// Stand-in for Stripe's section field element (not served): a field that an address section shows.
package address

interface L0_2
