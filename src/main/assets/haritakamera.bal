# avasmap: the chosen camera on the map.
panel3 Panel 0 0 320 230 true
panel1 Panel 6 5 308 183 true
mapfragment1 CustomView 6 6 295 171 true
webview1 WebView 6 6 295 156 false
button2 Button 179 193 64 33 true Dalga
button3 Button 250 193 64 33 true Radar
label1 Label 42 234 236 19 true
panel2 Panel 6 256 308 167 true
