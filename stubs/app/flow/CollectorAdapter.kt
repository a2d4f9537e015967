// Kept name for the flow operators' collectors (collectors.WrappingCollector) as the taxi home screen's code names them.
package app.flow

typealias CollectorAdapter = collectors.WrappingCollector
