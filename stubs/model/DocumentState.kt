// Stand-in for the state of Stripe's payment sheet as its base view model reads it: the labels of what it shows.
package model

interface DocumentState {
  fun labels(): List<String>
}
