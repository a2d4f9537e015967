// Stands in for the state (not identified) whose current value the merged setter (app.webview.ValueSetter) stores for its kinds from 18 on.
package input

interface NavControllerHost {
  fun currentValue(): Any?
}
