# A row of tt's camera list.
item_bg Panel 0 0 300 60 true
  item_title Label 10 0 220 60 true
  button1 Button 235 10 60 40 true İzle
